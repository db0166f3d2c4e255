package folio;

import app.entity.ActivityInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Folio table's converter for serviceInfo: the activity's id, title and external id as a
 * JSON object, with SQL NULL for no activity.
 */
public final class ServiceInfoConverter {

    public ActivityInfoEntity fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            return new ActivityInfoEntity(object.optInt("id"), object.optString("title"), object.optString("externalId"));
        } catch (JSONException e) {
            throw new IllegalStateException("serviceInfo is not a JSON object: " + json, e);
        }
    }
}
