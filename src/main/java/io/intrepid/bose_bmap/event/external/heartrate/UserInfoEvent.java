/*
 * Immutable event describing a user by age, Gender, weight, height and resting rate, all fixed by
 * the constructor and read through getters.
 */
package io.intrepid.bose_bmap.event.external.heartrate;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.enums.Gender;

public class UserInfoEvent extends BaseExternalEvent implements PublicBmapEvent {
    private final short age;
    private final Gender gender;
    private final short weight;
    private final short height;
    private final short restingRate;


    @Override
    public String toString() {
        // Gender prints through its own toString, and base event text follows the closing brace.
        return "UserInfoEvent{" +
                "age=" + age +
                ", gender=" + gender +
                ", weight=" + weight +
                ", height=" + height +
                ", restingRate=" + restingRate +
                "} " + super.toString();
    }

    /**
     * Four of the five parameters are shorts, so only gender's position is type-checked; swapping
     * age, weight, height or restingRate compiles silently. No range check is applied.
     */
    public UserInfoEvent(short age, Gender gender, short weight, short height, short restingRate) {
        this.age = age;
        this.gender = gender;
        this.weight = weight;
        this.height = height;
        this.restingRate = restingRate;
    }

    public short getAge() {
        return age;
    }

    public Gender getGender() {
        return gender;
    }

    public short getHeight() {
        return height;
    }

    public short getRestingRate() {
        return restingRate;
    }

    public short getWeight() {
        return weight;
    }
}
