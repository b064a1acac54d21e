package com.renralia.zsgy.base
