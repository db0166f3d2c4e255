package app.executor;

import app.config.ServiceConfig;

import app.scheduler.TaskScheduler;

import app.component.ComponentFactory;
import app.component.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.container.ComponentContainer;

import app.metrics.MetricsSource;

/**
 * Builds the task scheduler from four executor providers that the container resolves on each
 * create call.
 */
public final class ExecutorFactory implements ComponentFactory {
    public final Provider ioExecutor;
    public final Provider lightExecutor;
    public final Provider uiExecutor;
    public final Provider scheduledExecutor;
    
    public ExecutorFactory(Provider ioExecutor, Provider lightExecutor, Provider uiExecutor, Provider scheduledExecutor)
    {
        this.ioExecutor = ioExecutor;
        this.lightExecutor = lightExecutor;
        this.uiExecutor = uiExecutor;
        this.scheduledExecutor = scheduledExecutor;
    }
    
    // builds the scheduler from the config, the metrics provider and the four executors
    @Override
    public final Object create(ComponentContainer container)
    {
        ServiceConfig svcConfig = (ServiceConfig) container.get(ServiceConfig.class);
        // The casts fail with ClassCastException if a provider resolves to something other than an
        // Executor or ScheduledExecutorService.
        return new TaskScheduler(svcConfig, container.getProvider(MetricsSource.class), 
            (Executor)    container.resolve(ioExecutor),
            (Executor)    container.resolve(lightExecutor),
            (Executor)    container.resolve(uiExecutor),
            (ScheduledExecutorService) container.resolve(scheduledExecutor));
    }
    
}
