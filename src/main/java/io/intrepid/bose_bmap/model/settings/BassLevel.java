/*
 * Records the current bass level with its minimum and maximum as plain ints, set once by the
 * constructor. They are stored exactly as given with no range check, so callers cannot assume the
 * current level lies between the bounds.
 */
package io.intrepid.bose_bmap.model.settings;

/**
 * This class represents a simple model for the BASS_LEVEL Settings parameter
 */
public class BassLevel
{
   private int currentLevel;
   private int minLevel;
   private int maxLevel;

   @Override
   public String toString()
   {
      return "BassLevel{" +
            "currentLevel=" + currentLevel +
            ", minLevel=" + minLevel +
            ", maxLevel=" + maxLevel +
            '}';
   }

   public BassLevel(int currentLevel, int minLevel, int maxLevel)
   {
      this.currentLevel = currentLevel;
      this.minLevel = minLevel;
      this.maxLevel = maxLevel;
   }

   public int getCurrentLevel()
   {
      return currentLevel;
   }

   public int getMaxLevel()
   {
      return maxLevel;
   }

   public int getMinLevel()
   {
      return minLevel;
   }
}
