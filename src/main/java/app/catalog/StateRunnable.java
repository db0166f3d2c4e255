/*
 * Callback that always ends by calling postReload on the fragment; the id decides what extra work
 * is done first. Ids 0, 1, 2 and 4 set reloadPending to true before posting. Id 5 first runs a
 * BindingAction on the capture container's binding. Id 3 and any other value only post the reload.
 */
package app.catalog;

import app.lambda.BindingAction;

import app.capture.SubFormCaptureContainerFragment;


// Runs after a list submit; the id selects what happens before the reload.
public final class StateRunnable implements Runnable {
    /**
     * The shown callers pass ids 0 through 6; 6 and any unlisted value reach the default branch.
     */
    public final int id;
    public final CatalogSubFormFragment fragment;

    public StateRunnable(CatalogSubFormFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                CatalogSubFormFragment catalogSubFormFragment = this.fragment;
                // reloadPending is set first, so it is already true when postReload runs.
                catalogSubFormFragment.reloadPending = true;
                catalogSubFormFragment.postReload();
                break;
            }
            case 1: {
                CatalogSubFormFragment catalogSubFormFragment1 = this.fragment;
                catalogSubFormFragment1.reloadPending = true;
                catalogSubFormFragment1.postReload();
                break;
            }
            case 2: {
                CatalogSubFormFragment catalogSubFormFragment = this.fragment;
                catalogSubFormFragment.reloadPending = true;
                catalogSubFormFragment.postReload();
                break;
            }
            case 3: {
                CatalogSubFormFragment catalogSubFormFragment = this.fragment;
                int state = CatalogSubFormFragment.INITIAL_STATE;
                catalogSubFormFragment.postReload();
                break;
            }
            case 4: {
                CatalogSubFormFragment catalogSubFormFragment = this.fragment;
                catalogSubFormFragment.reloadPending = true;
                catalogSubFormFragment.postReload();
                break;
            }
            case 5: {
                CatalogSubFormFragment viewModel = this.fragment;
                int state = CatalogSubFormFragment.INITIAL_STATE;
                // subFormState may return null; then the binding step is skipped and only the
                // reload is posted.
                SubFormCaptureContainerFragment host = viewModel.subFormState();
                if (host != null) {
                    SubFormCaptureContainerFragment containerFragment = (SubFormCaptureContainerFragment) host;
                    BindingAction action = new BindingAction(5, false);
                    i1.a binding = containerFragment.getBinding();
                    // The action runs only when the container already has a binding; otherwise it
                    // is skipped without error.
                    if (binding != null) {
                        action.invoke(binding);
                    }
                }
                viewModel.postReload();
                break;
            }
            default: {
                CatalogSubFormFragment catalogSubFormFragment = this.fragment;
                int state = CatalogSubFormFragment.INITIAL_STATE;
                catalogSubFormFragment.postReload();
                break;
            }
        }
    }
}
