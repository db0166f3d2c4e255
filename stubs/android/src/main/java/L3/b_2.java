package L3;

/** Stands for Firebase's InternalAuthProvider (Firebase Storage is not served) that storage.RetryPolicy is given. */
public interface b_2 {
}
