/*
 * Send-side pipeline that registers three phases in the order Before, State, After; isEnabled
 * returns the constructor flag unchanged.
 */
package app.text;

import phases.Phase;

import pipeline.PhasedPipeline;

public final class SendPhase extends PhasedPipeline {
     public static final Phase BEFORE=new Phase("Before", 3);
     public static final Phase STATE=new Phase("State", 3);
     public static final Phase AFTER=new Phase("After", 3);
    public final boolean enabled;
    public SendPhase(boolean enabled){
        super(new Phase[]{BEFORE,STATE,AFTER});
        this.enabled=enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
