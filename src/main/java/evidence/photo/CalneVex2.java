package evidence.photo;

/**
 * Exposes only the status, the two ids and the local path. CalneVex implements it.
 */
public interface CalneVex2 {
     String getStatus();
     String getPhotoId();
     String getLocalURL();
     String getTransferId();
}
