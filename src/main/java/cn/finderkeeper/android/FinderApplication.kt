package cn.finderkeeper.android

import android.app.Application

class FinderApplication : Application()
