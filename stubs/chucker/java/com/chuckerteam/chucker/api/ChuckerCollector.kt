// Stand-in for Chucker's ChuckerCollector (com.chuckerteam.chucker is not served): keeps the latest HTTP transactions in
// memory and writes each to the log (no notification, no UI).
package com.chuckerteam.chucker.api

import android.content.Context
import android.util.Log

class ChuckerCollector(
    context: Context,
    val showNotification: Boolean = true,
) {
    class Transaction(
        val method: String,
        val url: String,
        val requestHeaders: Map<String, String>,
        val responseCode: Int?,
        val responseHeaders: Map<String, String>,
        val responseBody: String?,
        val tookMs: Long,
        val error: String?,
    )

    private val recorded = ArrayDeque<Transaction>()

    val transactions: List<Transaction> get() = synchronized(recorded) { recorded.toList() }

    internal fun onTransaction(transaction: Transaction) {
        synchronized(recorded) {
            recorded.addLast(transaction)
            if (recorded.size > MAX_TRANSACTIONS) recorded.removeFirst()
        }
        Log.d("Chucker", "${transaction.method} ${transaction.url} -> ${transaction.responseCode ?: transaction.error} (${transaction.tookMs} ms)")
    }

    private companion object {
        const val MAX_TRANSACTIONS = 100
    }
}
