/*
 * Mutable event holding a minimum, a maximum and a current bass step as plain ints, each with a
 * setter. toString prints all three.
 */
package io.intrepid.bose_bmap.event.external.settings;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;

public class BassControlEvent extends BaseExternalEvent implements PublicBmapEvent {

    @Override
    public String toString() {
        return "BassControlEvent{" +
                "minStep=" + minStep +
                ", maxStep=" + maxStep +
                ", currentStep=" + currentStep +
                '}';
    }

    private int minStep;
    private int maxStep;
    private int currentStep;

    /**
     * No order among the three values is enforced. A current step outside min..max, or a minimum
     * above the maximum, is stored as given.
     */
    public BassControlEvent(int minStep, int maxStep, int currentStep) {
        this.minStep = minStep;
        this.maxStep = maxStep;
        this.currentStep = currentStep;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public int getMaxStep() {
        return maxStep;
    }

    public int getMinStep() {
        return minStep;
    }

    /**
     * The setters change the value in place and do not recheck it against the other two fields.
     */
    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public void setMaxStep(int maxStep) {
        this.maxStep = maxStep;
    }

    public void setMinStep(int minStep) {
        this.minStep = minStep;
    }
}
