// Stand-in for Firebase Analytics' Kotlin extension Firebase.analytics (firebase-analytics-ktx, not served), seen from Java as AnalyticsKt.getAnalytics(Firebase).
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
