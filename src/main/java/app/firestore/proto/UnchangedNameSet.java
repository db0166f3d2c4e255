package app.firestore.proto;

/**
 * Stand-in for Firestore's BloomFilter message (the unchanged names of an existence filter),
 * which this build does not include. Only its type is used: DatabaseHolder kind 10 prints it.
 */
public final class UnchangedNameSet {
}
