package com.zenrino.mainlobby.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenrino.poker.lobby.R

// Lays out the common login views: a centred column with a subtitle and a
// row of social login icons.
@Composable
fun LoginScreenCommonViews() {
    // wrapContentSize still passes the incoming maximum width down, so the Row's fillMaxWidth
    // spans the full available width.
    Column(
        Modifier
            .padding(horizontal = 0.dp, vertical = 5.dp)
            .wrapContentSize(), verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        LoginSubDetailsText(
            "Or continue with",
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.login_padding3))
        )

        // SpaceEvenly puts equal gaps before, between and after the six icons, inside the row's
        // padding. With an inner width W and icon size s, each of the 7 gaps is (W - 6s) / 7, e.g.
        // W = 340dp and s = 40dp gives 20dp.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.login_padding5),
                    vertical = dimensionResource(id = R.dimen.login_padding4)
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            // All six icons share login_page_social_btn_size, which keeps the SpaceEvenly gaps
            // uniform. A null contentDescription makes accessibility services treat each icon as
            // decorative.
            Image(
                painter = painterResource(id = R.drawable.login_page_fb_icon),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.login_page_social_btn_size))
            )

            Image(
                painter = painterResource(id = R.drawable.login_page_yahoo_icon),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.login_page_social_btn_size))
            )

            Image(
                painter = painterResource(id = R.drawable.login_page_apple_icon),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.login_page_social_btn_size))
            )

            Image(
                painter = painterResource(id = R.drawable.login_page_fb_icon),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.login_page_social_btn_size))
            )

            Image(
                painter = painterResource(id = R.drawable.login_page_fb_icon),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.login_page_social_btn_size))
            )

            Image(
                painter = painterResource(id = R.drawable.login_page_google_icon),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.login_page_social_btn_size))
            )


        }
    }

}
