/*
 * Turns mana cost text into symbol SVG URLs using the symbols held in LocalSymbolDataSource, which
 * fetchSymbols fills from the remote "/symbology" endpoint. getManaSymbolUrls only finds symbols
 * that were stored that way.
 */
package com.talnoLix.cardSearch.repository

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import com.talnoLix.cardSearch.core.local.LocalSymbolDataSource
import com.talnoLix.cardSearch.network.remote.RemoteDataSource
import com.talnoLix.cardSearch.model.Symbol
import com.talnoLix.cardSearch.model.request.SymbolResponse

class SymbolRepository (private val remote: RemoteDataSource,
                     private val local: LocalSymbolDataSource
) {

    fun getManaSymbolUrls(mana: String): Observable<List<String>> {
        return Observable.create(ObservableOnSubscribe<List<String>> { obs ->
            val uris = ArrayList<String>()
            // Only the part before "//" is read, then split on "}{", and each piece is rebuilt
            // with braces. For example, "{2}{W}{U} // {B}" gives "{2", "W" and "U} ", which become
            // "{2}", "{W}" and "{U}" after the trim.
            val manaArray = mana.split("//")[0].split("}{")
            manaArray
                .map {
                    var symbol = it
                    if (!symbol.contains("{")) {
                        symbol = "{$it"
                    }
                    if (!symbol.contains("}")) {
                        symbol = "${symbol}}"
                    }
                    // Symbols with no svg_uri are skipped, so the list can be shorter than the
                    // cost.
                    getSymbol(symbol.trim()).svg_uri?.let { it1 -> uris.add(it1) }
                }
            obs.onNext(uris)
        })
    }

    fun fetchSymbols(): Observable<List<Symbol>> {
        return remote.getAndParse("/symbology",
            SymbolResponse::class.java)
            .map {
                saveSymbols(it.data)
                it.data
            }
    }

    private fun saveSymbols(symbols: List<Symbol>) {
        local.insertSymbols(symbols)
    }

    fun getSymbol(symbol: String): Symbol {
        return local.getSymbol(symbol)
    }
}
