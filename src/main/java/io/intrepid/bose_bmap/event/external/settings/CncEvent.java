/*
 * Immutable event holding a step count and a current step, with no check that ties one to the
 * other.
 */
package io.intrepid.bose_bmap.event.external.settings;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class CncEvent extends BaseExternalEvent implements PublicBmapEvent {

    @Override
    public String toString() {
        return "CncEvent{" +
                "numberOfSteps=" + numberOfSteps +
                ", currentStep=" + currentStep +
                '}';
    }

    private final int numberOfSteps;
    private final int currentStep;

    /**
     * The count comes first, then the current step. Both are stored unchecked, so a current step
     * of 12 with 11 steps is kept as is.
     */
    public CncEvent(int numberOfSteps, int currentStep) {
        this.numberOfSteps = numberOfSteps;
        this.currentStep = currentStep;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public int getNumberOfSteps() {
        return numberOfSteps;
    }
}
