/*
 * Data holder for one live-list tab: its competition id, is_other value and display name; only
 * competition_id can be reassigned.
 */
package com.jalrevik.module_live.bean

data class  LiveListTab(var competition_id:Long, val is_other: Int, val name: String)
