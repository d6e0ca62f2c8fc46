/*
 * Takes one reading per run: it updates the meter and then posts itself again, as
 * sound.updateTask, 200 ms later on the activity's handler.
 */
package kr.teltevex.sound;

class UpdateLevelTask implements Runnable {
    final SmartSound sound;

    UpdateLevelTask(SmartSound smartsound)
    {
        sound = smartsound;
    }

    @Override
    public void run()
    {
        try
        {
            // The next run is posted only after update returns; on an exception the trace is
            // printed and no further run is posted.
            sound.meter.update();
            sound.handler.postDelayed(sound.updateTask, 200L);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
