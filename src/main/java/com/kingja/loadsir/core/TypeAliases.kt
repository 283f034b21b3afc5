package com.kingja.loadsir.core
