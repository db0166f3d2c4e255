package upload;

/**
 * The upload view of a stored code with its photo: status, ids and local file.
 */
public interface UploadItem {

    String getLocalUrl();

    String getPhotoId();

    String getTransferId();

    String getStatus();
}
