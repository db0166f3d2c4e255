package state

import errors.SyncError

/** Sync status of one item: 0 and 1 running, 2 failed, 4 synchronized; count is its attachments. */
data class SyncState(val id: String?, val status: Int, val count: Long, val error: SyncError?)
