package app.rpc;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (gRPC's Channel.)
public interface CallChannel {
    Object openCall(CallMethod method, CallSettings settings);
}
