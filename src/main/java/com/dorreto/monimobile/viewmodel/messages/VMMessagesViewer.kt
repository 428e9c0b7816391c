package com.dorreto.monimobile.viewmodel.messages

import com.dorreto.monimobile.viewmodel.base.VMBase

class VMMessagesViewer : VMBase()
