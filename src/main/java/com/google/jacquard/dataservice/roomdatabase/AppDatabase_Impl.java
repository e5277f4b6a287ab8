/*
 * Concrete database that supplies the eleven DAO accessors and the framework hooks: the tracked
 * table list, the open helper, and the type converter and auto migration requirements. Each
 * accessor creates its implementation on first use and caches it in a volatile field, guarded by
 * double-checked locking on the database object, so later calls return the same instance.
 * createOpenHelper builds the SQLite open helper from the given configuration with an open
 * callback built around this database.
 */
package com.google.jacquard.dataservice.roomdatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AbilityConfigDaoImpl;
import unnamed.AbilityDao;
import unnamed.AlwaysTogetherDao2;
import unnamed.AlwaysTogetherDaoImpl;
import unnamed.AppDatabaseOpenCallback;
import unnamed.AskMeDao;
import unnamed.AskMeDaoImpl;
import unnamed.AutoMigrationSpec;
import unnamed.CountSuggestionDao;
import unnamed.CountSuggestionsDaoImpl;
import unnamed.DatabaseConfig;
import unnamed.DeviceDao;
import unnamed.GearDao;
import unnamed.InvalidationTracker;
import unnamed.Migration;
import unnamed.OtadfuDao;
import unnamed.OtadfuDaoImpl;
import unnamed.PhoneDao;
import unnamed.PhoneDaoImpl;
import unnamed.PlacesDao;
import unnamed.PlacesDataDaoImpl;
import unnamed.QuickCallDataDao;
import unnamed.QuickCallDataDaoImpl;
import unnamed.RoomOpenHelper;
import unnamed.SqliteConfigBuilder;
import unnamed.SqliteConfiguration;
import unnamed.SqliteOpenHelperFactory;
import unnamed.SupportOpenHelper;
import unnamed.TagDataDaoImpl;
import unnamed.UberDataDaoImpl;
import unnamed.UlrDataDao;
import unnamed.UlrDataDaoImpl;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each field starts null and is written once, under the lock, by its accessor; volatile lets the
   * unlocked fast path see a fully published instance.
   */
  private volatile DeviceDao ulrDaoInstance;

  private volatile PlacesDao tagDaoInstance;

  private volatile PhoneDao otaDfuDaoInstance;

  private volatile AskMeDao phoneDaoInstance;

  private volatile CountSuggestionDao uberDaoInstance;

  private volatile AlwaysTogetherDao2 placesDaoInstance;

  private volatile OtadfuDao alwaysTogetherDaoInstance;

  private volatile AbilityDao countSuggestionsDaoInstance;

  private volatile UlrDataDao askMeDaoInstance;

  private volatile QuickCallDataDao abilityConfigDaoInstance;

  private volatile GearDao quickCallDaoInstance;

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // The shadow table map is empty, so no table is treated as a shadow of another.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Eleven table names are passed; a table left out of this list would not be known to the
    // tracker.
    return new InvalidationTracker(this, _shadowTablesMap, "ULRDATA","PLACES_DATA","PHONE_DATA","UBER_DATA","ALWAYS_TOGETHER_DATA","OTADFU_DATA","TAG_DATA","ABILITY_CONFIG_DATA","COUNT_SUGGESTIONS_DATA","ASKME_DATA","QUICK_CALL_DATA");
  }

  @Override
  public final SupportOpenHelper createOpenHelper(DatabaseConfig config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AppDatabaseOpenCallback(this), "238fff41a6dfbacdb45fb2894a37d189", "2dd6230dc7fc50a7dc7663569a2cbe81");
    // The open callback is stored in the builder before build() builds it, so the resulting helper
    // opens through RoomOpenHelper.
    final SqliteConfigBuilder _sqliteConfigBuilder = SqliteConfiguration.builder(config.context);
    _sqliteConfigBuilder.name = config.name;
    _sqliteConfigBuilder.callback = _openCallback;
    // A new helper is built on every call; nothing here caches it.
    final SupportOpenHelper _helper = SqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    return _helper;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO type maps to an empty list, so none of the eleven requires a type converter class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AbilityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CountSuggestionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AlwaysTogetherDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GearDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UlrDataDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DeviceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlacesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PhoneDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OtadfuDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AskMeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QuickCallDataDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: no auto migration spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations() {
    // Arrays.asList() with no arguments yields an empty fixed-size list, so no auto migrations are
    // supplied.
    return Arrays.asList();
  }

  @Override
  public final DeviceDao ulrDao() {
    // The fast path reads the volatile field without locking; only the first callers reach the
    // synchronized block.
    if (ulrDaoInstance != null) {
      return ulrDaoInstance;
    } else {
      // All accessors lock on this same object, so first-time creation of different DAOs never
      // runs at the same time.
      synchronized(this) {
        // Re-checking under the lock matters: if two threads both saw null, the second to enter
        // finds the instance the first created and returns it instead of making another.
        if(ulrDaoInstance == null) {
          // For DeviceDao the implementation built is AbilityConfigDaoImpl.
          ulrDaoInstance = new AbilityConfigDaoImpl(this);
        }
        return ulrDaoInstance;
      }
    }
  }

  /**
   * Same lazy, locked creation; builds a PlacesDataDaoImpl.
   */
  @Override
  public final PlacesDao tagDao() {
    if (tagDaoInstance != null) {
      return tagDaoInstance;
    } else {
      synchronized(this) {
        if(tagDaoInstance == null) {
          tagDaoInstance = new PlacesDataDaoImpl(this);
        }
        return tagDaoInstance;
      }
    }
  }

  /**
   * Same lazy, locked creation; builds a PhoneDaoImpl.
   */
  @Override
  public final PhoneDao otaDfuDao() {
    if (otaDfuDaoInstance != null) {
      return otaDfuDaoInstance;
    } else {
      synchronized(this) {
        if(otaDfuDaoInstance == null) {
          otaDfuDaoInstance = new PhoneDaoImpl(this);
        }
        return otaDfuDaoInstance;
      }
    }
  }

  /**
   * Same lazy, locked creation; builds an AskMeDaoImpl.
   */
  @Override
  public final AskMeDao phoneDao() {
    if (phoneDaoInstance != null) {
      return phoneDaoInstance;
    } else {
      synchronized(this) {
        if(phoneDaoInstance == null) {
          phoneDaoInstance = new AskMeDaoImpl(this);
        }
        return phoneDaoInstance;
      }
    }
  }

  /**
   * Same lazy, locked creation; builds a CountSuggestionsDaoImpl.
   */
  @Override
  public final CountSuggestionDao uberDao() {
    if (uberDaoInstance != null) {
      return uberDaoInstance;
    } else {
      synchronized(this) {
        if(uberDaoInstance == null) {
          uberDaoInstance = new CountSuggestionsDaoImpl(this);
        }
        return uberDaoInstance;
      }
    }
  }

  /**
   * Same lazy, locked creation; builds an AlwaysTogetherDaoImpl.
   */
  @Override
  public final AlwaysTogetherDao2 placesDao() {
    if (placesDaoInstance != null) {
      return placesDaoInstance;
    } else {
      synchronized(this) {
        if(placesDaoInstance == null) {
          placesDaoInstance = new AlwaysTogetherDaoImpl(this);
        }
        return placesDaoInstance;
      }
    }
  }

  /**
   * Same lazy, locked creation; builds an OtadfuDaoImpl.
   */
  @Override
  public final OtadfuDao alwaysTogetherDao() {
    if (alwaysTogetherDaoInstance != null) {
      return alwaysTogetherDaoInstance;
    } else {
      synchronized(this) {
        if(alwaysTogetherDaoInstance == null) {
          alwaysTogetherDaoInstance = new OtadfuDaoImpl(this);
        }
        return alwaysTogetherDaoInstance;
      }
    }
  }

  /**
   * Same lazy, locked creation; builds a TagDataDaoImpl.
   */
  @Override
  public final AbilityDao countSuggestionsDao() {
    if (countSuggestionsDaoInstance != null) {
      return countSuggestionsDaoInstance;
    } else {
      synchronized(this) {
        if(countSuggestionsDaoInstance == null) {
          countSuggestionsDaoInstance = new TagDataDaoImpl(this);
        }
        return countSuggestionsDaoInstance;
      }
    }
  }

  /**
   * Same lazy, locked creation; builds a UlrDataDaoImpl.
   */
  @Override
  public final UlrDataDao askMeDao() {
    if (askMeDaoInstance != null) {
      return askMeDaoInstance;
    } else {
      synchronized(this) {
        if(askMeDaoInstance == null) {
          askMeDaoInstance = new UlrDataDaoImpl(this);
        }
        return askMeDaoInstance;
      }
    }
  }

  /**
   * Same lazy, locked creation; builds a QuickCallDataDaoImpl.
   */
  @Override
  public final QuickCallDataDao abilityConfigDao() {
    if (abilityConfigDaoInstance != null) {
      return abilityConfigDaoInstance;
    } else {
      synchronized(this) {
        if(abilityConfigDaoInstance == null) {
          abilityConfigDaoInstance = new QuickCallDataDaoImpl(this);
        }
        return abilityConfigDaoInstance;
      }
    }
  }

  /**
   * Same lazy, locked creation; builds an UberDataDaoImpl for the GearDao type.
   */
  @Override
  public final GearDao quickCallDao() {
    if (quickCallDaoInstance != null) {
      return quickCallDaoInstance;
    } else {
      synchronized(this) {
        if(quickCallDaoInstance == null) {
          quickCallDaoInstance = new UberDataDaoImpl(this);
        }
        return quickCallDaoInstance;
      }
    }
  }
}
