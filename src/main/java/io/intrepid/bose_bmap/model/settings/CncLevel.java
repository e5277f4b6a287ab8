package io.intrepid.bose_bmap.model.settings;

/**
 * This class represents a simple model for the CNC Settings parameter: the current step out of
 * the number of steps the product offers.
 */
public class CncLevel
{
   private final int currentLevel;
   private final int numberOfLevels;

   public CncLevel(int currentLevel, int numberOfLevels)
   {
      this.currentLevel = currentLevel;
      this.numberOfLevels = numberOfLevels;
   }

   @Override
   public String toString()
   {
      return "CncLevel{" +
            "currentLevel=" + currentLevel +
            ", numberOfLevels=" + numberOfLevels +
            '}';
   }
}
