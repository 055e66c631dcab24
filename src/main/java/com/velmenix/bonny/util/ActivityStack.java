/*
 * Keeps the app's activities in a static list of weak references so they can be finished together
 * without the list keeping them in memory. push adds an entry and remove drops it by identity.
 * finishAll and finishOthers walk the list and finish only the activities that are still
 * reachable. An entry whose activity has been garbage-collected stays in the list until remove is
 * called for it.
 */
package com.velmenix.bonny.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityStack {

	/**
	 * Weak references let finished activities be garbage-collected; finishAll and finishOthers
	 * skip cleared references.
	 */
	private static final List<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();

	private static ActivityStack instance;

	public static void push(Activity activity) {
		if (activity != null) {
			activities.add(new WeakReference<Activity>(activity));
		}
	}

	/**
	 * Entries stay in the list after finishing; only remove drops them.
	 */
	public static void finishAll() {
		Iterator<WeakReference<Activity>> iter = activities.iterator();
		while (iter.hasNext()) {
			WeakReference<Activity> weakReference = iter.next();
			// The isFinishing check keeps an activity that is already closing from being finished
			// a second time.
			if (weakReference.get() != null && !weakReference.get().isFinishing()) {
				weakReference.get().finish();
			}
		}
	}

	public static List<WeakReference<Activity>> getActivities() {
		return activities;
	}

	public static ActivityStack getInstance() {
		if (instance == null)
			instance = new ActivityStack();
		return instance;
	}

	public static boolean isStackEmpty() {
		return activities.isEmpty();
	}

	public static void remove(Activity activity) {
		if (activity != null) {
			// WeakReference has no value equality, so match on the referenced activity
			Iterator<WeakReference<Activity>> iterator = activities.iterator();
			while (iterator.hasNext()) {
				if (iterator.next().get() == activity) {
					iterator.remove();
				}
			}
		}
	}

	/**
	 * Matches by simple class name, so every instance of the current activity's class survives,
	 * along with any class that shares that simple name.
	 */
	public static void finishOthers(Activity currentActivity) {
		Iterator<WeakReference<Activity>> iterator = activities.iterator();
		while (iterator.hasNext()) {
			WeakReference<Activity> weakReference = iterator.next();
			if (weakReference.get() == null) {
				continue;
			}
			String activityName = weakReference.get().getClass().getSimpleName();
			String currentActivityName = currentActivity.getClass().getSimpleName();
			if (!activityName.equals(currentActivityName)) {
				weakReference.get().finish();
			}
		}
	}
}
