package app.storage

/** Stands for kotlin-reflect's storage.StorageManager. */
interface StorageManager
