// Stand-in for Firebase's Kotlin entry point com.google.firebase.ktx.Firebase (firebase-common-ktx, not served): the receiver of Firebase.analytics.
package com.google.firebase.ktx

object Firebase
