/*
 * Carries an order's opinions and two scores, each defaulting to 5.0.
 */
package com.talnomex.driver.bean

data class ServiceEvaluationBean(
    var opinion: String = "",
    var platformOpinion: String = "",
    var orderId: Int = 0,
    var platformEvaluation: Double = 5.0,
    var evaluation: Double = 5.0
)
