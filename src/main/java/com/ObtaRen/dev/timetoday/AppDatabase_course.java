/*
 * Abstract database whose single declared member hands out the UserProfileDao; a subclass supplies
 * it.
 */
package com.ObtaRen.dev.timetoday;

import common.UserProfileDao;

import room.RoomDatabase;

public abstract class AppDatabase_course extends RoomDatabase {
    public abstract UserProfileDao getUserProfileDao();
}
