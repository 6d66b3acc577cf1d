package com.telleza.ce.vszp.patient.feature.chatbot.presentation
