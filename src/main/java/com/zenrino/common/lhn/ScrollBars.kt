/*
 * Two preview composables showing five fixed text items, one in a vertical LazyColumn and one in a
 * horizontal LazyRow.
 */
package com.zenrino.common.lhn

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun ScrollableColumn(){
    LazyColumn(modifier = Modifier.fillMaxWidth()){
        // Labels are 1-based: index 0 shows "Item 1".
        items(5) { index ->
            Text(text = "Item ${index + 1}",
                       modifier = Modifier.fillMaxWidth().padding(16.dp))
        }
    }
}

@Preview
@Composable
fun ScrollableRow(){
    // remember keeps the same list across recompositions; a plain MutableList is not observable
    // state, so changing it does not trigger recomposition.
    val listItems = remember {mutableListOf(1,2,3,4,5) }

    LazyRow(modifier = Modifier.fillMaxWidth())
    {
        // Only the list size is used; each label comes from the index, so the stored values are
        // never shown.
        items(listItems.size) { index ->
            Text(
                text = "${index + 1}",
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp))
        }
    }
}
