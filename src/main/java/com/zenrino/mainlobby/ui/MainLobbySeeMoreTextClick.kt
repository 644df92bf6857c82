package com.zenrino.mainlobby.ui

@Suppress("PrivatePropertyName", "ClassName")
private fun mainLobbySeeMoreTextClick(onSeeMoreClick: ((String) -> Unit)?, url: String) {
    // A null callback makes the click a no-op; url is passed unchanged.
    onSeeMoreClick?.also {
        it.invoke(url)
    }
}
