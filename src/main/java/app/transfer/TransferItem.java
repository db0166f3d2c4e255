package app.transfer;

import evidence.photo.CalneVex2;

/**
 * The upload view of a stored photo, signature or code (status, ids, local file), as the entity
 * classes name it; the same members as CalneVex2, which the evidence and rejection rows implement.
 */
public interface TransferItem extends CalneVex2 {
}
