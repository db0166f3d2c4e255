package app.http

// Stands for library internals that the shrinker-merged app.camera4.TaskRunnable copies; only the members it calls. (Retrofit's executor callback call.)
interface CallbackRunner { val call: retrofit2.Call<Any?> }
