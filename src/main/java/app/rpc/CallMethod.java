package app.rpc;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (gRPC's MethodDescriptor.)
public class CallMethod {}
