package com.renralia.zsgy.callback

import com.kunminx.architecture.ui.callback.UnPeekLiveData

//EventLiveData extends UnPeekLiveData
class EventLiveData<T> : UnPeekLiveData<T>()
