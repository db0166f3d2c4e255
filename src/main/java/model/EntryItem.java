package model;

/**
 * One row of an entry list (the folios): its text (content), the title shown over it (fallbackTitle
 * when the title is blank), a subtitle and its state.
 */
public final class EntryItem {
    public final String title;
    public final String fallbackTitle;
    public final String subtitle;
    public final String content;
    public final int state;

    public EntryItem(String title, String fallbackTitle, String subtitle, String content, int state) {
        this.title = title;
        this.fallbackTitle = fallbackTitle;
        this.subtitle = subtitle;
        this.content = content;
        this.state = state;
    }

    /** A synced folio as its row: the activity's title (else the form's name), the sync date and the folio. */
    public EntryItem(app.entity.FolioEntity folio) {
        this(folio.serviceInfo == null ? "" : folio.serviceInfo.title, folio.formName,
                folio.dateSync == null ? "" : app.adapter2.DateFormatter.formatDate(folio.dateSync), folio.folio, 0);
    }
}
