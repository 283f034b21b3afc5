package com.ft.garnenia.lib_base.socket.ext
