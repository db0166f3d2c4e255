package n;

import androidx.appcompat.widget.SearchView;

/**
 * Stand-in for the shrunk name of SearchView.OnQueryTextListener: q0 receives every change of the
 * query text, W the submitted query.
 */
public interface e1 extends SearchView.OnQueryTextListener {
    void W(String query);

    void q0(String newText);

    @Override
    default boolean onQueryTextSubmit(String query) {
        W(query);
        return false;
    }

    @Override
    default boolean onQueryTextChange(String newText) {
        q0(newText);
        return true;
    }
}
