package app.coroutines

import androidx.room.RoomDatabase

/** Room's RoomDatabase as the transaction helpers name it. */
typealias TransactionDatabase = RoomDatabase

/** Room's suspendingTransactionId: the thread-local id of the running suspending transaction. */
val TransactionDatabase.transactionId: ThreadLocal<Int>
    get() = suspendingTransactionId
