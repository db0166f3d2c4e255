package com.solbeno.presentation.services.socket.interfaces

import app.command.PlatformCommand
import androidx.annotation.Keep
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.flow.Flow

@Keep
interface ISocketService {

  @Send
  fun send(content: String): Boolean

  @Send
  fun subscribe(command: String): Boolean

  @Receive
  fun observePlatformCommand(): Flow<PlatformCommand>

  @Receive
  fun observeWebSocketEvent(): Flow<WebSocket.Event>

}
