/*
 * Abstract base with no members. EntryRegistry and StorageOnStopCallback cast the objects they
 * store to this type.
 */
package storage;

public abstract class AbstractHolder {
}
