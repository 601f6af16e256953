/*
 * Suspending WelComeViewModel extension that only delegates to GroupManager.applyJoinGroup.
 */
package com.pritatra.chop.viewmodel

import app.core.data.message.group.GroupManager

/**
 * 申请入群
 */
internal suspend fun WelComeViewModel.ApplyJoinGroupCoroutine() {
    GroupManager.applyJoinGroup()
}
