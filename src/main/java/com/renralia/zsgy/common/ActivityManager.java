/*
 * Keeps one app-wide list of activities that callers register and later remove, finish or look up
 * by class. The destroy methods drop entries and also finish them when isFinish is true. finishAll
 * and finishAllExcept finish activities without removing them, so those entries stay until a
 * destroy call drops them. The list has no synchronization.
 */
package com.renralia.zsgy.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity管理类
 */
public class ActivityManager {

	private List<Activity> activities = new ArrayList<Activity>();

	/**
	 * The holder class is loaded on the first getInstance call, which creates the single instance
	 * lazily under the class loader's initialization lock.
	 */
	static class Instance {
		private static ActivityManager sInstance = new ActivityManager();
	}

	public static ActivityManager getInstance() {
		return Instance.sInstance;
	}

	/**
	 * 添加Activity对象
	 */
	public void addActivity(Activity activity) {
		if (activity == null) {
			return;
		}
		activities.add(activity);
	}

	/**
	 * 关闭Activity
	 */
	public void destoryActivity(Activity activity, boolean isFinish) {
		if (activity == null) {
			return;
		}
		for (int i = 0; i < activities.size(); i++) {
			// Matches by reference, not by class.
			if (activities.get(i) == activity) {
				if (isFinish)
					activities.get(i).finish();
				activities.remove(i);
			}
		}
	}

	/**
	 * 根据class名称来关闭Activity
	 */
	public void destoryActivityForName(Activity activity, boolean isFinish) {
		if (activity == null) {
			return;
		}
		for (int i = 0; i < activities.size(); i++) {
			if (activities.get(i).getClass().getSimpleName()
					.equals(activity.getClass().getSimpleName())) {
				if (isFinish)
					activities.get(i).finish();
				activities.remove(i);
				// Stepping back after a removal keeps the next entry, which slid into slot i, from
				// being skipped. For example, two adjacent entries of the same class are both
				// removed.
				i--;
			}
		}
	}

	/**
	 * 根据class名称来关闭Activity
	 */
	public void destoryActivityForName(String activityName, boolean isFinish) {
		if (activityName == null || activityName.equals(""))
			return;
		for (int i = 0; i < activities.size(); i++) {
			if (activities.get(i).getClass().getSimpleName()
					.equals(activityName)) {
				if (isFinish)
					activities.get(i).finish();
				activities.remove(i);
				i--;
			}
		}
	}

	/**
	 * 判断是否还有用于运行的Activity
	 */
	public boolean hasActivityRunning() {
		if (activities == null) {
			return false;
		} else if (activities.size() == 0) {
			return false;
		}
		return true;
	}

	/**
	 * 关闭全部Activity
	 */
	public void finishAll() {
		for (Activity activity : activities) {
			activity.finish();
		}
	}

	/**
	 * 关闭所有Activity并除开
	 */
	public void finishAllExcept(Class<?>... except) {
		for (Activity activity : activities) {
			boolean flag = false;
			for (Class<?> e : except) {
				// Compares full class names, so an activity is spared only if its exact class is
				// listed; subclasses are not spared.
				if (e.getName().equals(activity.getClass().getName())) {
					flag = true;
					break;
				}
			}
			if (flag == false) {
				activity.finish();
			}
		}
	}

	/**
	 * 查找某个Activity是否存在
	 */
	public Activity findActivity(Class<?> cls) {
		if (activities == null) {
			return null;
		}
		for (Activity activity : activities) {
			if (activity.getClass().getName().equals(cls.getName())) {
				return activity;
			}
		}
		return null;
	}
	
	public boolean checkActivity(Class<?> cls) {
		if (activities == null) {
			return false;
		}
		boolean flag=false;
		for (Activity activity : activities) {
			// Unlike findActivity, this compares simple names, so classes with the same name in
			// different packages count as a match.
			if (activity.getClass().getSimpleName().equals(cls.getSimpleName())) {
				flag=true;
			}
		}
		return flag;
	}

	/**
	 * 找到所有的Activity实例
	 */
	public List<Activity> getActivityList() {
		// Returns the live list, so any change the caller makes changes the manager's state.
		return activities;
	}
}
