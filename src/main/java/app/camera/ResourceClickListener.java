package app.camera;

import android.view.View;

import app.vision.telemetry.ScreenUtils;

/**
 * Kind 0 does nothing; kinds 1 and 2 hide the soft keyboard for the clicked view.
 */
public final class ResourceClickListener implements View.OnClickListener {
    public final int kind;

    public ResourceClickListener(int x) {
        int xx = x;
        this.kind = xx;
    }

    @Override
    public final void onClick(View v) {
        int z = this.kind;
        switch (z)
        {
        case 0 :
            int i = ImageEditFragment.defaultValue;
        break;

        case 1 :
            // hide keyboard
            // (the input form screen's listener; that screen is not in the project)
            int j = 0;
            ScreenUtils.hideKeyboard(v);
        break;

        case 2 :
            // hide keyboard
            // (the edit form screen's listener; that screen is not in the project)
            int k = 0;
            ScreenUtils.hideKeyboard(v);
        break;
        }   
        
    }
}
