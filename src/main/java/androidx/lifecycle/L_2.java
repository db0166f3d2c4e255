package androidx.lifecycle;

/**
 * Stand-in for the shrunk name of MutableLiveData; k is postValue.
 */
public class L_2<T> extends MutableLiveData<T> {
    public L_2() {
        super();
    }

    public final void k(T value) {
        postValue(value);
    }
}
