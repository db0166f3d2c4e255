/*
 * A component factory that builds the task scheduler. It reads the service config from the
 * container, passes the metrics source as a provider and looks up four executors by their
 * qualifiers. Each qualifier must be registered in the container with an executor of the type it
 * is cast to, or the cast in create fails.
 */
package app.executor;

import app.config.ServiceConfig;

import app.scheduler.TaskScheduler;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import com.google.firebase.components.ComponentContainer;

import app.metrics.MetricsSource;

public final class ExecutorFactory implements ComponentFactory {
    /**
     * These four qualifiers are keys looked up in the container; they are stored at construction
     * and only read in create.
     */
    public final Qualified ioExecutor;
    public final Qualified lightExecutor;
    public final Qualified uiExecutor;
    public final Qualified scheduledExecutor;
    
    public ExecutorFactory(Qualified ioExecutor, Qualified lightExecutor, Qualified uiExecutor, Qualified scheduledExecutor)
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
        // The metrics source is passed as a Provider and is not resolved here. The executor order
        // is io, light, ui and then scheduled, matching the constructor order.
        return new TaskScheduler(svcConfig, container.getProvider(MetricsSource.class), 
            (Executor)    container.get(ioExecutor),
            (Executor)    container.get(lightExecutor),
            (Executor)    container.get(uiExecutor),
            (ScheduledExecutorService) container.get(scheduledExecutor));
    }
    
}
