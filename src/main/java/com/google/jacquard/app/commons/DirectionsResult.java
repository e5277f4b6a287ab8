package com.google.jacquard.app.commons;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The parts of a directions response that the ETA and next-direction abilities read: the status,
 * and for each route its legs with their duration and steps.
 */
public class DirectionsResult {

    @SerializedName("status")
    public String status;

    @SerializedName("routes")
    public ArrayList<Routes> routes;

    public static class Routes {
        @SerializedName("legs")
        public ArrayList<Legs> legs;
    }

    public static class Legs {
        @SerializedName("duration")
        public Duration duration;

        @SerializedName("steps")
        public ArrayList<Steps> steps;
    }

    /** The travel time as text to show and as a number of seconds. */
    public static class Duration {
        @SerializedName("text")
        public String humanReadable;

        @SerializedName("value")
        public int inSeconds;
    }

    public static class Steps {
        @SerializedName("html_instructions")
        public String htmlInstructions;
    }
}
