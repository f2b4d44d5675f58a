/*
 * Concrete database for AppDatabase_course. It returns a UserProfileOpenHelper, an invalidation
 * tracker over the one table user_profile_course, and a converter map listing UserProfileDao with
 * no converters. It also returns new, empty auto-migration collections. The DAO is created lazily
 * once and then shared through the volatile field.
 */
package com.ObtaRen.dev.timetoday;

import A5.a_2;

import common.UserProfileDao;
import common.UserProfileOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import room.InvalidationTracker;

public final class AppDatabase_course_Impl extends AppDatabase_course {
  /**
   * Volatile so that a read made outside the lock sees a fully built DAO.
   */
  public volatile UserProfileDao _userProfileDao;

  @Override
  public final a_2 e() {
    return new UserProfileOpenHelper(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_profile_course");
  }

  @Override
  public final Map k() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserProfileDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set j() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List g(LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final UserProfileDao getUserProfileDao() {
    // Double-checked creation: the second check inside the lock stops two racing first callers
    // from each building a DAO.
    if (_userProfileDao != null) {
      return _userProfileDao;
    } else {
      synchronized(this) {
        if(_userProfileDao == null) {
          _userProfileDao = new UserProfileDao(this, 0);
        }
        return _userProfileDao;
      }
    }
  }
}
