package app.ui.detail;

import app.binding.IconTitleBinding;
import app.dispatch.DispatchTask;
import kotlin.Pair;
import text.StringUtils;

import subform.review.SubFormBodyReview;
import subform.review.SubFormItem;

 /**
 * View holder binding link to a self-contained view holder.
 */
public final class LinkTextHolder extends BaseHolder {
    /** The layout the holder's row is inflated from. */
    public static final int layoutRes = 2131493083;

    public final IconTitleBinding binding;

    /**
     * Constructs an instance
     *
     * @param binding the binding that will be used
     */
    public LinkTextHolder(IconTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(SubFormItem data) {
        final Pair<String, String> pair = (Pair<String, String>) ((SubFormBodyReview) data)
                .data;

        String image = (String) pair.getFirst();
        String text = (String) pair.getSecond();

        // A null image posts nothing, so the icon keeps its earlier content.
        if (image != null) {
            this.binding.icon.post(new DispatchTask(21, this, image));
        }

        // Null or blank text is shown as an empty string, which clears a recycled row.
        this.binding.titleText.setText(
                (text == null || StringUtils.isBlank(text)) ? "" : text
        );
    }
}
