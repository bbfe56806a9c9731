/*
 * Every method here builds one analytics event: it names the event, fills its properties through
 * the TrackEvent builder and ends with send. That hands the upload to ThreadUtils.execute, so none
 * of these calls block the caller or return a result.
 */
package app.analytics

/** 神策埋点入口。 */
object AnalyticsEvents {
	fun trackAppClick(page: String?, name: String?) {
		TrackEvent.create("AppClick")
			.putString("element_page", page)
			.putString("element_name", name)
			.send()
	}

	fun trackPageView(page: String?) {
		TrackEvent.create("AppPageView").putString("page_name", page).send()
	}

	fun trackAppPush(action: String?, category: String?, reason: String?) {
		TrackEvent.create("AppPush")
			.putString("action", action)
			.putString("category", category)
			.putString("reason", reason)
			.send()
	}

	/**
	 * extend1 goes in as a boolean through putObject, while extend2 is always the fixed string
	 * shown, whatever the caller passes.
	 */
	fun trackStartup(extend1: Boolean) {
		TrackEvent.create("Startup")
			.putObject("extend1", extend1)
			.putString("extend2", "4.2.8")
			.send()
	}

	fun trackAppStatus(page: String?, name: String?) {
		TrackEvent.create("AppStatus")
			.putString("element_page", page)
			.putString("element_name", name)
			.send()
	}

	fun trackAppUse(start: Long, end: Long, extend1: Long) {
		TrackEvent.create("AppUse")
			.putLong("begin_time", start)
			.putLong("end_time", end)
			.putLong("minus", extend1)
			.send()
	}

	fun trackErUser(extend1: String?) {
		TrackEvent.create("eruser").putString("extend1", extend1).send()
	}

	/**
	 * Page and element name are fixed, so only the two numbers and the mode vary between LevelPass
	 * events.
	 */
	fun trackLevelPass(extend1: Int, extend2: Int, mode: String) {
		TrackEvent.create("LevelPass")
			.putString("element_page", "Level")
			.putString("element_name", "Pass")
			.putInt("extend1", extend1)
			.putInt("extend2", extend2)
			.putString("extend3", mode)
			.send()
	}
}
