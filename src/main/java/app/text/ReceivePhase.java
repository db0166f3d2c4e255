/*
 * Receive-side pipeline that registers five phases in the order Receive, Parse, Transform, State,
 * After; isEnabled reports the flag fixed at construction.
 */
package app.text;

import phases.Phase;

import pipeline.PhasedPipeline;

public final class ReceivePhase extends PhasedPipeline {
     public static final Phase RECEIVE=new Phase("Receive", 3);
     public static final Phase PARSE=new Phase("Parse", 3);
    public final static Phase TRANSFORM=new Phase("Transform", 3);
    /**
     * These STATE and AFTER objects are separate from SendPhase's, even though the names match.
     */
    public static final Phase STATE=new Phase("State", 3);
    public static final Phase AFTER=new Phase("After", 3);
    public final boolean enabled;
    public ReceivePhase(boolean enabled){
        super(new Phase[]{RECEIVE,PARSE,TRANSFORM,STATE,AFTER});
        this.enabled=enabled;
    }

    @Override public final boolean isEnabled(){
        return enabled;
    }

}
