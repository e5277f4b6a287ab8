/*
 * Declares the database's DAO accessors, a volatile slot for a shared instance and the schema
 * migration objects, leaving the accessor bodies to a concrete subclass. Twelve migration
 * constants are created at class load, with classes named for each step from version 1 to version
 * 13.
 */
package com.google.jacquard.dataservice.roomdatabase;

import android.content.Context;

import unnamed.AbilityDao;
import unnamed.AlwaysTogetherDao2;
import unnamed.AskMeDao;
import unnamed.CountSuggestionDao;
import unnamed.DeviceDao;
import unnamed.GearDao;
import unnamed.Migration;
import unnamed.Migration10To11;
import unnamed.Migration11To12;
import unnamed.Migration12To13;
import unnamed.Migration1To2;
import unnamed.Migration2To3;
import unnamed.Migration3To4;
import unnamed.Migration4To5;
import unnamed.Migration5To6;
import unnamed.Migration6To7;
import unnamed.Migration7To8;
import unnamed.Migration8To9;
import unnamed.Migration9To10;
import unnamed.OtadfuDao;
import unnamed.PhoneDao;
import unnamed.PlacesDao;
import unnamed.QuickCallDataDao;
import unnamed.RoomDatabase;
import unnamed.UlrDataDao;

/** Database access point. */
public abstract class AppDatabase extends RoomDatabase {

  public static final String tag = AppDatabase.class.getSimpleName();
  /**
   * volatile makes a newly stored instance visible to every thread that reads the field
   * afterwards.
   */
  public static volatile AppDatabase instance;
  public Context context;

  /**
   * Being static and final, each step object exists once per class loader and is shared by every
   * database instance.
   */
  public static final Migration migration01 = new Migration1To2();
  public static final Migration migration02 = new Migration2To3();
  public static final Migration migration03 = new Migration3To4();
  public static final Migration migration04 = new Migration4To5();
  public static final Migration migration05 = new Migration5To6();
  public static final Migration migration06 = new Migration6To7();
  public static final Migration migration07 = new Migration7To8();
  public static final Migration migration08 = new Migration8To9();
  public static final Migration migration09 = new Migration9To10();
  public static final Migration migration10 = new Migration10To11();
  public static final Migration migration11 = new Migration11To12();
  public static final Migration migration12 = new Migration12To13();

  /**
   * Each accessor returns the DAO type in its signature, for example ulrDao returns a DeviceDao;
   * callers should go by that type, and the subclass creates each at most once.
   */
  public abstract DeviceDao ulrDao();

  public abstract PlacesDao tagDao();

  public abstract PhoneDao otaDfuDao();

  public abstract AskMeDao phoneDao();

  public abstract CountSuggestionDao uberDao();

  public abstract AlwaysTogetherDao2 placesDao();

  public abstract OtadfuDao alwaysTogetherDao();

  public abstract AbilityDao countSuggestionsDao();

  public abstract UlrDataDao askMeDao();

  public abstract QuickCallDataDao abilityConfigDao();

  public abstract GearDao quickCallDao();
}
