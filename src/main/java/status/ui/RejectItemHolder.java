package status.ui;

import app.form.ui.RejectedSubFormUi;

import recycler.ViewHolderBase;

import app.binding.RejectItemBinding;

import android.widget.TextView;

public final class RejectItemHolder extends ViewHolderBase {
    public static final int DEFAULT_INDEX=0;
     public final RejectItemBinding binding;
    public RejectItemHolder(RejectItemBinding binding) {
        super(binding.root);
        this.binding=binding;
    }

     public final void bindItem(RejectedSubFormUi item) {
        RejectItemBinding b=this.binding;
        b.title.setText(item.date);
         TextView textLabelObs=b.label;
         // This default background is kept for status 1, for -99, for -1 (awaiting its recapture)
         // and for any unlisted status. An unlisted status also leaves the label text unchanged.
         int bg=2131230877;
        switch (item.status) {
            case 0: textLabelObs.setText(2131886642);bg=2131230879;break;
            case 1: textLabelObs.setText(2131886240);break;
            case 2: textLabelObs.setText(2131886631);bg=2131230878;break;
            case -88: textLabelObs.setText(2131886597);bg=2131230878;break;
            case -99: textLabelObs.setText(2131886602);break;
            case -1: textLabelObs.setText(com.solbeno.presentation.R.string.image_rejected_msg);break;
        }
        textLabelObs.setBackgroundResource(bg);
    }
}
