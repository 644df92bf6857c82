package com.zenrino.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.zenrino.routing.LoginManager

open class CpBalanceViewContainer @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr) {

    var onBalanceButtonClick: (() -> Unit)? = null
    val userbalance = mutableStateOf("")
    val pDollarbalance = mutableStateOf("")
    val ticketsCount = mutableStateOf("")
    val isPlayMoney = mutableStateOf(false)
    val isLoggedIn = mutableStateOf(false)

    @Composable
    override fun Content() {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
        isLoggedIn.value = LoginManager.getInstance().isAuthenticated
        SubHeaderBalance(onBalanceButtonClick, userbalance, pDollarbalance, ticketsCount, isPlayMoney, isLoggedIn)

    }

    fun setBalanceClickListener(listener: (() -> Unit)?) {
        onBalanceButtonClick = listener
    }

    fun setValues(userBal:String,pDollarbal:String,isPlayMoney:Boolean) {
        userbalance.value = userBal
        pDollarbalance.value = pDollarbal
        this.isPlayMoney.value = isPlayMoney
    }


    fun setTicketsCount(bal:String) {
        this.ticketsCount.value = bal
    }

    fun setIsLoggedIn(isLoggedIn:Boolean) {
        this.isLoggedIn.value = isLoggedIn
    }

    override fun onDetachedFromWindow(){
        onBalanceButtonClick = null
        super.onDetachedFromWindow()
    }

}
