package transport;

/** Stands for grpc's SharedResourceHolder.Resource (its close, as destroy) that app.adapter2.TimerExecutorFactory implements. */
public interface Disposer {
    Object create();

    void destroy(Object instance);
}
